/*
 * A named touch screen kind; the name is its only state and also its string form.
 */
package unnamed;

public final class TouchScreenType {
    private final String name;
    
    protected TouchScreenType(String name) {
        super();
        this.name = name;
    }
    
    @Override
    public final String toString() {
        return name;
    }
}
