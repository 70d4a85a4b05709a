// Stand-in: OneStore IAP SDK.
package com.skplanet.dodo.pdu;

public class Response {
  public final Result result = new Result();
  public static class Result { public String code; }
}
