package unnamed;

/**
 * The program's text service: what gives its text fields their input method.
 */
public interface TextService
{
}
