/*
 * An IOException subclass built with or without a detail message.
 */
package unnamed;

import java.io.IOException;

public final class ConnectionException extends IOException {

   public ConnectionException() {
   }

   public ConnectionException(String s) {
      super(s);
   }
}
