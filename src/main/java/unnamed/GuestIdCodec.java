/*
 * Turns a guest id string into a number by reading at most its last six characters as base-64
 * digits: '0'-'9' give 0-9, 'A'-'Z' give 10-35 and 'a'-'z' give 36-61. Each digit is ORed into the
 * low six bits. The whole value then shifts left six bits before the next character, so the result
 * is those digits read in base 64. parseId is static and keeps no state, so the shared instance
 * plays no part in it.
 */
package unnamed;

import lombok.SneakyThrows;

public final class GuestIdCodec {
  public final String prefix = "Guest" + "_";

  /**
   * Packs the last six characters of a guest id into a number, six bits per character.
   */
  @SneakyThrows
  public static Long parseId(String string) {


      // Start index for the last six characters: a length of 10 starts at 4, and any length under
      // 6 is clamped to 0 so the whole string is read. A null string throws NullPointerException
      // here, and an empty string skips the loop and yields 0.
      int i = string.length()  - 6;

      if (i < 0) {
          i = 0;
      }


      // maxLength always ends up equal to the string length. For 6 or more characters i + 6 is
      // already the length, and the clamp below handles shorter strings: length 3 gives 6, clamped
      // to 3.
      int maxLength = i + 6;
      long value = 0;

      if (maxLength > string.length()) {
          maxLength = string.length();
      }


      for (; i < maxLength; i++) {

          char ch = string.charAt(i);


          // Digits are tested through NumberUtil first. A character it accepts that is not '0' to
          // '9' reaches the default below and throws.
          if (NumberUtil.getInstance().isDigit(ch)) {


              switch(ch) {
                  // '0' sets no bits, but the shift after the switch still moves the value up one
                  // place, so zeros count as real digits: "10" gives 1 shifted to 64, then 64.
                  case '0': break;

                  case '1':
                      value |= 0x01;
                      break;

                  case '2':
                  {
                      value |= 0x02;

                      break;
                  }
                  case '3':
                  {
                      value |= ((long) 0x03);

                      break;
                  }
                  case '4':
                  {
                      value |= ((long) 0x04);

                      break;
                  }
                  case '5':
                  {
                      value |= ((long) 0x05);

                      break;
                  }
                  case '6':
                  {
                      value |= ((long) 0x06);

                      break;
                  }
                  case '7':
                  {
                      value |= ((long) 0x07);

                      break;
                  }
                  case '8':
                  {
                      value |= ((long) 0x08);

                      break;
                  }
                  case '9':
                  {
                      value |= ((long) 0X09);

                      break;
                  }
                  // @SneakyThrows lets this checked Exception leave parseId even though the method
                  // declares no throws clause; the same holds for the letter default.
                  default: throw new Exception("Not really a number.  Should not occur");
              }
          } else if(Character.isLetter(ch)) {
              
              // Character.isLetter also accepts letters outside ASCII, and any such letter has no
              // case here, so it reaches the default and throws.
              switch(ch) {
                  // Upper-case letters take 10 to 35 in alphabet order: 'A' is 10 and 'Z' is 35.
                  case 'A':
                  {
                      value |= ((long) 0X0A);
                      break;
                  }
                  case 'B':
                  {
                      value |= ((long) 0X0B);
                      break;
                  }
                  case 'C':
                  {
                      value |= ((long) 0X0C);
                      break;
                  }
                  case 'D':
                  {
                      value |= ((long) 0X0D);
                      break;
                  }
                  case 'E': {
                      value |= ((long) 0X0E);
                      break;
                  }
                  case 'F':
                  {
                      value |= ((long) 0X0F);
                      break;
                  }
                  // The values keep climbing past 15, so 'G' is 16 and still fits in the six bits
                  // each character gets.
                  case 'G':
                  {
                      value |= ((long) 0X10);
                      break;
                  }
                  case 'H':
                  {
                      value |= ((long) 0X11);
                      break;
                  }
                  case 'I':
                  {
                      value |= ((long) 0X12);
                      break;
                  }
                  case 'J':
                  {
                      value |= ((long) 0X13);
                      break;
                  }
                  case 'K':
                  {
                      value |= ((long) 0X14);
                      break;
                  }
                  case 'L':
                  {
                      value |= ((long) 0X15);
                      break;
                  }
                  case 'M':
                  {
                      value |= ((long) 0X16);
                      break;
                  }
                  case 'N':
                  {
                      value |= ((long) 0X17);
                      break;
                  }
                  case 'O':
                  {
                      value |= ((long) 0X18);
                      break;
                  }
                  case 'P':
                  {
                      value |= ((long) 0X19);
                      break;
                  }
                  case 'Q':
                  {
                      value |= ((long) 0X1A);
                      break;
                  }
                  case 'R':
                  {
                      value |= ((long) 0X1B);
                      break;
                  }
                  case 'S':
                  {
                      value |= ((long) 0X1C);
                      break;
                  }
                  case 'T':
                  {
                      value |= ((long) 0X1D);
                      break;
                  }
                  case 'U':
                  {
                      value |= ((long) 0X1E);
                      break;
                  }
                  case 'V':
                  {
                      value |= ((long) 0X1F);
                      break;
                  }
                  case 'W':
                  {
                      value |= ((long) 0X20);
                      break;
                  }
                  case 'X':
                  {
                      value |= ((long) 0X21);
                      break;
                  }
                  case 'Y':
                  {
                      value |= ((long) 0X22);
                      break;
                  }
                  case 'Z':
                  {
                      value |= ((long) 0X23);
                      break;
                  }
                  // Lower-case letters follow on at 36 to 61: 'a' is 36 and 'z' is 61, which
                  // leaves 62 and 63 of the six-bit range unused.
                  case 'a':
                  {
                      value |= ((long) 0X24);
                      break;
                  }
                  case 'b':
                  {
                      value |= ((long) 0X25);
                      break;
                  }
                  case 'c':
                  {
                      value |= ((long) 0X26);
                      break;
                  }
                  case 'd':
                  {
                      value |= ((long) 0X27);
                      break;
                  }
                  case 'e':
                  {
                      value |= ((long) 0X28);
                      break;
                  }
                  case 'f':
                  {
                      value |= ((long) 0X29);
                      break;
                  }
                  case 'g':
                  {
                      value |= ((long) 0X2A);
                      break;
                  }
                  case 'h':
                  {
                      value |= ((long) 0X2B);
                      break;
                  }
                  case 'i':
                  {
                      value |= ((long) 0X2C);
                      break;
                  }
                  case 'j':
                  {
                      value |= ((long) 0X2D);

                      break;
                  }
                  case 'k':
                  {
                      value |= ((long) 0X2E);

                      break;
                  }
                  case 'l':
                  {
                      value |= ((long) 0X2F);
                      break;
                  }
                  case 'm':
                  {
                      value |= ((long) 0X30);

                      break;
                  }
                  case 'n':
                  {
                      value |= ((long) 0X31);

                      break;
                  }
                  case 'o':
                  {
                      value |= ((long) 0X32);

                      break;
                  }
                  case 'p':
                  {
                      value |= ((long) 0X33);

                      break;
                  }
                  case 'q':
                  {
                      value |= ((long) 0X34);

                      break;
                  }
                  case 'r':
                  {
                      value |= ((long) 0X35);

                      break;
                  }
                  case 's':
                  {
                      value |= ((long) 0X36);

                      break;
                  }
                  case 't':
                  {
                      value |= ((long) 0X37);

                      break;
                  }
                  case 'u':
                  {
                      value |= ((long) 0X38);

                      break;
                  }
                  case 'v':
                  {
                      value |= ((long) 0X39);

                      break;
                  }
                  case 'w':
                  {
                      value |= ((long) 0X3A);

                      break;
                  }
                  case 'x':
                  {
                      value |= ((long) 0X3B);

                      break;
                  }
                  case 'y':
                  {
                      value |= ((long) 0X3C);

                      break;
                  }
                  case 'z':
                  {
                      value |= ((long) 0X3D);

                      break;
                  }
                  default: {

                      throw new Exception("Not really a letter.  Should not occur");

                  }
              }


          }

          
                  // A character that is neither a digit nor a letter, such as '_', adds no bits
                  // but still reaches this shift, so it reads as a zero digit. Because maxLength
                  // equals the length, the shift is skipped only after the last character. For
                  // "AB", 'A' gives 10, shifted to 640, then 'B' ORs in 11 for 651, which is 10 *
                  // 64 + 11.
                  if (i < string.length() - 1) {
                      value <<= 6;
                  }
          

      }
 
      // With at most six characters the first digit sits at bit 30, so the result stays below 2^36
      // and cannot overflow the long.
      return value;

  }
  
  
  
    public GuestIdCodec() {
    }

    /**
     * The public constructor allows more instances beside this shared one; neither is needed to
     * call the static parseId.
     */
    private static final GuestIdCodec instance = new GuestIdCodec();

    public static GuestIdCodec getInstance() {
        return instance;
    }
  
}
