/*
 * Reads and writes actor session messages as a count byte followed by the messages, each led by
 * its own type byte. readActors dispatches on that byte: 6 is a new player, 7 an extended velocity
 * with turret aim, 8 an actor id and 9 a destroyable state. Each result is appended to the
 * caller's list.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class ActorSerializer extends ListSerializer  {
   
   @Override
   public final ObjectList readActors(final DataInputStream aSource,
                                ObjectList result)
         throws IOException {
      
      // Number of messages that follow
      int i = aSource.readByte();
      
      // Because of byte wraparound, a written size of 200 arrives as -56, and the loop counts -56
      // down to -128, then 127 down to 1, reading 200 messages.
      while (i != 0) {
         byte b = aSource.readByte(); 
            
            // Any other type byte appends nothing and reads no payload.
            if (b == 6) {

               Log2.log(null);                  
               result.add(NewPlayerMessage.read(aSource));                              
            }
            else if (b == 7) {
               
               // After the header, the payload is four ints for position and speed, then three
               // shorts written into the message's own TurretAim.
               final ExtendedVelocityMessage extended =
                  new ExtendedVelocityMessage();               
               ActorSessionMessage.readHeader(aSource, extended);
               extended.setPosX(aSource.readInt());
               extended.setPosY(aSource.readInt());
               extended.setSpeedX(aSource.readInt());
               extended.setSpeedY(aSource.readInt());
               
               final TurretAim movement =
                                extended.getExtra();

               movement.setAngle(aSource.readShort());
               movement.setFiringAngle(aSource.readShort());
               movement.setFiring(aSource.readShort()); 
               result.add(extended);
            }
            else if (b == 8) {
               result.add(ActorIdMessage.read(aSource));
               
               
            }             
            else if (b == 9) {
               result.add(DestroyableState.read(aSource));
            } 

         // The count wraps like a byte, so a negative count is read as unsigned
         i = (byte) (i - 1);
      }
      
      return result;
   }
   
   
   @Override
   public final void writeActors(final ObjectList actors, final DataOutputStream anOutput)
                                 throws IOException {
      final int LENGTH = actors.size();
      // Only the low eight bits of the size are written, so the reader recovers sizes up to 255.
      anOutput.writeByte((byte)LENGTH);
      
      ActorSessionMessage state;
      
      for (int i=0; i < LENGTH; ++i) {
         // Every element must be an ActorSessionMessage, or the cast throws.
         state = (ActorSessionMessage)actors.get(i);
         state.write(anOutput);
      }
   }
}
