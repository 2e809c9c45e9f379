/*
 * GameSoundList unchanged, so it returns the same eight sounds.
 */
package unnamed;

public final class DefaultSoundList extends GameSoundList
{
}
