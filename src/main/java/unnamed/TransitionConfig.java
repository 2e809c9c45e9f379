package unnamed;

/**
 * The settings of the game a scene transition leads to.
 */
public class TransitionConfig
{
}
