/*
 * Hook whose step redraws the ThreadedLoop it was built with. ThreadedLoop installs one as its
 * stepper.
 */
package unnamed;

public final class ThreadedLoopHook extends ThreadHook {

	private ThreadedLoop loop;

	public ThreadedLoopHook(ThreadedLoop loop) {
		this.loop = loop;
	}

	@Override
	public final void step() {
		loop.redraw();
	}
}
