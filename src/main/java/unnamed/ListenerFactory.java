/*
 * Base factory whose createListener returns null. EventDispatcher2 calls the returned listener, so
 * subclasses override this.
 */
package unnamed;

public class ListenerFactory {

    public InputListener createListener() {
    	return null;
    }

}
