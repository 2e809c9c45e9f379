/*
 * Replaces the pool contents with exactly 100 factory-made actors and a matching 100-slot index.
 */
package unnamed;

public class ActorPool extends RoundRobinArray {
	
	protected ActorPool() {}
	
	public final void initActors(ActorFactory thisFactory) {
		super.index = Indexer.create(100);
		super.items = new Actor[100];
		
		for (int i=0; i < 100; ++i) {
			super.items[i] = thisFactory.createActor();
		}
	}
}
