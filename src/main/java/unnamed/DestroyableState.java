/*
 * Session message carrying an actor's destroyable state: who last changed it, its health and life,
 * and a destroyed flag. read expects the type byte to be consumed already, as
 * ActorSerializer.readActors does before dispatching on 9. write emits that 9 itself, then the
 * header through super.write, then the four fields. Field order must match in read and write: int,
 * int, short, boolean, eleven bytes after the header.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

   	public final class DestroyableState extends ActorSessionMessage {
        private int lastModifiedBy;
        private int health;
        private short life;
        private boolean destroyed;
        
        
        public DestroyableState() {}
        
        public static DestroyableState read(final DataInputStream aSource)
                              throws IOException {
            
            // Builds a fresh instance on each call, so returned messages are never shared.
            final DestroyableState action = new DestroyableState();
            
            // The header is read before the fields, mirroring write, which calls super.write
            // before writing its own fields.
            ActorSessionMessage.readHeader(aSource, action); 
            action.lastModifiedBy = aSource.readInt();
            action.health = aSource.readInt();
            action.life = aSource.readShort();
            action.destroyed = aSource.readBoolean();
            
            return action;
        }
        
        @Override
        public final void write(final DataOutputStream anOutput)
        throws IOException {
            anOutput.writeByte(9);
            super.write(anOutput);
            anOutput.writeInt(lastModifiedBy);
            anOutput.writeInt(health);
            anOutput.writeShort(life);
            anOutput.writeBoolean(destroyed);
         }
        
        public final boolean isDestroyed() {
            return destroyed;
        }
        
        public final int getHealth() {
            return health;
        }
        
        public final short getLife() {
            return life;
        }

        @Override
        public final int getType() {
            // The type code here is 4, separate from the wire byte 9.
            return 4;
        }
                
        public final int getLastModifiedBy() {
           return lastModifiedBy;
        }
        
        @Override
        public final String toString() {
           final FastStringBuilder result =
                                  new FastStringBuilder();
           result.append(super.toString());
           result.append(": ");
           result.append(" LastModifiedBy");

           
           result.append("ActorSessionId");
           result.append(": ");
           result.append(lastModifiedBy);
           result.append(" Life: ");
           result.append(life);
           result.append(" Health: ");
           result.append(health);
           result.append(" isDestroyed: ");
           result.append(destroyed);
           
           return result.toString();
        }
     }
