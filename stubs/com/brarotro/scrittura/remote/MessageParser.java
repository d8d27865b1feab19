// Stand-in for the host document system's plug-in interface, which can't be had here.
package com.brarotro.scrittura.remote;

import java.util.Map;

public interface MessageParser {

  Map parseMessage(String messageString) throws MessageException;
}
