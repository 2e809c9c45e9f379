/*
 * Holds eight image paths for asphalt road and intersection tiles, in 64-by-64 and 4-by-4 sizes
 * and in green and transparent variants. TrackLevel loads the green intersection pair. getInstance
 * gives a shared instance, though the public constructor also allows separate ones.
 */
package unnamed;

public final class RoadTilePaths {
    private static final RoadTilePaths INSTANCE = new RoadTilePaths();

    public final String intersectTransparent64;
    public final String intersectTransparent4;
    public final String intersectGreen64;
    public final String intersectGreen4;
    public final String roadGreen64;
    public final String roadGreen4;
    public final String roadTransparent64;
    public final String roadTransparent4;
    public RoadTilePaths() {
        intersectTransparent64 = "/asphalt_road_intersect_tiles_64_by_64_transparent.png";
        intersectTransparent4 = "/asphalt_road_intersect_tiles_4_by_4_transparent.png";
        // The green intersection names put "transparent_green" before the size, while the road
        // names put the color after it; each string must match its image file exactly.
        intersectGreen64 = "/asphalt_road_intersect_tiles_transparent_green_64_by_64.png";
        intersectGreen4 = "/asphalt_road_intersect_tiles_transparent_green_4_by_4.png";
        roadGreen64 = "/asphalt_road_tiles_64_by_64_green.png";
        roadGreen4 = "/asphalt_road_tiles_4_by_4_green.png";
        roadTransparent64 = "/asphalt_road_tiles_64_by_64_transparent.png";
        roadTransparent4 = "/asphalt_road_tiles_4_by_4_transparent.png";
    }


    public static RoadTilePaths getInstance() {
        return INSTANCE;
    }
}
