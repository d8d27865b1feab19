// Stand-in for the host document system's exception for a message that can't be mapped.
package com.brarotro.scrittura.remote;

public class MessageException extends Exception {

  public MessageException(String message) {
    super(message);
  }
}
