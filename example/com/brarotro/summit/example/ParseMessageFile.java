// Example that does the host's part: it reads a message file, hands it to the parser and prints
// the map.
package com.brarotro.summit.example;

import com.brarotro.scrittura.remote.MessageException;
import com.brarotro.scrittura.remote.MessageParser;
import com.brarotro.summit.SummitMessageParser;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import org.apache.log4j.BasicConfigurator;

public class ParseMessageFile {

  public static void main(String[] args) throws Exception {
    // BasicConfigurator sets up log4j to print to the console, so log output from the parser shows
    // up while this example runs.
    BasicConfigurator.configure();
    // The first argument is the path of the message file, and the whole file is decoded as UTF-8;
    // with no argument, args[0] throws ArrayIndexOutOfBoundsException.
    String message = new String(Files.readAllBytes(Paths.get(args[0])), "UTF-8");
    MessageParser parser = new SummitMessageParser();
    Map map;
    try {
      map = parser.parseMessage(message);
    } catch (MessageException e) {
      System.err.println("Unable to map " + args[0] + ": " + e.getMessage());
      System.exit(1);
      // System.exit does not return, but this return lets the compiler treat map as definitely
      // assigned below.
      return;
    }
    if (map == null) {
      System.out.println("No </SWAPTION> tag in " + args[0] + ": nothing to map");
      return;
    }
    // Copying into a TreeMap sorts the keys by their natural order, so the output order is stable;
    // keys that are not mutually comparable would throw ClassCastException.
    Iterator entries = new TreeMap(map).entrySet().iterator();
    while (entries.hasNext()) {
      Map.Entry entry = (Map.Entry)entries.next();
      System.out.println(entry.getKey() + "=" + entry.getValue());
    }
  }
}
