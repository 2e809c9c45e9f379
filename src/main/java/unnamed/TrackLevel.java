/*
 * A track level whose integer index is also its label, with level colors from the registry and a
 * road tile set loaded from the 64 and 4 green intersection images. Image loading can throw
 * IOException or InterruptedException, which the constructor passes on. A null index fails on
 * toString.
 */
package unnamed;

import java.io.IOException;

public final class TrackLevel extends BaseLevel {
    public TrackLevel(Integer realIndex) throws IOException, InterruptedException {
        super(   new LevelInfo
                (
                        realIndex,
                        realIndex.toString(),
                        new LevelOptions(),
                        ResourceRegistry.getInstance().levelColor,
                        ResourceRegistry.getInstance().levelAccentColor
                ),
                new RoadTileSet(
                        ImageLoaderFactory.getLoader().load( RoadTilePaths.getInstance().intersectGreen64),
                        ImageLoaderFactory.getLoader().load( RoadTilePaths.getInstance().intersectGreen4)
                ),
                new LevelRules(),
                withLevelSetup(new LevelCollisions())
        );
    }

    // A level setup is created and discarded once the other level parts exist.
    private static LevelCollisions withLevelSetup(LevelCollisions collisions) {
        // Since withLevelSetup is the last constructor argument and Java evaluates arguments left
        // to right, this runs after the level info, tile set and rules are built.
        new LevelSetup();
        return collisions;
    }
}
