/*
 * Builds the init and destroy script names for the current game level from a base name, the
 * resolution prefix and a per-level path.
 */
package unnamed;

public class ScriptBuilder
{
	protected static final FastStringBuilder builder = new FastStringBuilder();
	public String initScript;
	public String destroyScript;
	final public void init(String scriptBase, String[] basePaths)
	{
		try
		{
			String currentPath;
			int level = GameStateHolder.getInstance().state.getLevel();
			int minLevel = 1;
			int maxLevel = 5+1;
			// Only levels 1 through 5 are accepted. Any other level is logged and leaves both
			// scripts unchanged.
			if (level >= minLevel && level < maxLevel)
			{
				// Level 1 uses basePaths[0], so the array needs one entry for each level up to the
				// current one.
				currentPath = basePaths[level-1];
			}
			else throw new Exception("Invalid Value: " + level);
			ResolutionConfig keys = ResolutionConfig.getInstance();
			String key = keys.getPrefix();
			// The builder is static and shared by every ScriptBuilder, so init calls must not
			// overlap.
			FastStringBuilder builder = ScriptBuilder.builder;
			
			// Shrinking by the full length clears the text left over from the previous name before
			// reuse.
			builder.shrink(builder.length());
			builder.append(scriptBase);
			builder.append(key);
			builder.append(currentPath);
			initScript = builder.toString();
			
			builder.shrink(builder.length());
			builder.append(scriptBase);
			// "_destroy" goes before the prefix: with base "lvl", prefix "hd_" and path "a", the
			// names are "lvlhd_a" and "lvl_destroyhd_a".
			builder.append("_destroy");
			builder.append(key);
			builder.append(currentPath);
			destroyScript = builder.toString();
		}
		catch (Exception e)
		{
			Log2.log(LogRecordFactory.create("Exception", this, "init", e));
		}
	}
	protected ScriptBuilder()
	{
		
	}
}
