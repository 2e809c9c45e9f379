package unnamed;

public final class ThreadedLoopHook extends ThreadHook {

	private ThreadedLoop instance;

	public ThreadedLoopHook(ThreadedLoop threadRunner) {
		this.instance = threadRunner;
	}

	@Override
	public final void step() {
		// Each step redraws the loop it was built for.
		instance.redraw();
	}
}
