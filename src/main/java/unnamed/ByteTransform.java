package unnamed;

/**Transforms byte data in both directions.
 */
public interface ByteTransform
{
   /**Encodes the given bytes.
    */
   public byte[] encode(byte[] bytes);
   
   /**Decodes the given bytes.
    */
   public byte[] decode(byte[] bytes);
}
