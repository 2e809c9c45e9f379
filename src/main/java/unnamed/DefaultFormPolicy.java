/*
 * Eagerly built singleton FormPolicy; FormLayout takes this instance as its policy when it is
 * constructed.
 */
package unnamed;

public final class DefaultFormPolicy
    extends FormPolicy
{

    private static final DefaultFormPolicy INSTANCE = new DefaultFormPolicy();


    public static FormPolicy getInstance() {
        return INSTANCE;
    }


}
