/*
 * Runs a session's loop thread. run keeps calling the ThreadHook last chosen by selectTick while
 * isRunning stays true. selectTick picks SyncTick for the waiting screen, TaskRunner for the
 * in-game screen and IdleTick for any other mode. Join, start, end, quit and state-update
 * callbacks are forwarded unchanged to the GameSession. syncObjects performs one frame of sending:
 * it moves swapped-out objects from FrameBuffers into the shared list and adds an id message when
 * the id timer allows, plus the ClientManager's pending messages. It then sends the list, recycles
 * it and sleeps out the rest of the frame.
 */
package unnamed;

public final class GameLoop extends LobbyServerClient implements SessionListener {
	
	
	private final String isRunningLabel = "isRunning";
	/**
	 * thread is set by setTargetThread and cleared by setRunning(false). isRunning compares it
	 * with loopThread, which run sets, so run keeps looping only if setTargetThread was given the
	 * same thread that executes run.
	 */
	private Thread thread;
	private final String threadLabel = "Thread: ";
	private final String mismatchLabel = " != ";
	private Thread loopThread;
	/**
	 * Target frame length: syncObjects sleeps 112 minus the measured elapsed milliseconds whenever
	 * that difference is positive.
	 */
	private final long frameTimeMs = 112;
	private boolean running;
	private final int idMessagePeriod = 1000;
	private final int idleMs = 250;
	/**
	 * Timer built with the 1000 ms idMessagePeriod; it decides when syncObjects adds an id message
	 * to the shared list.
	 */
	private final GameTimer idMessageTimer = new GameTimer(idMessagePeriod);
	
	private final FrameTimer2 frameTimer = FrameTimer2.getInstance();
        
        private final ThreadHook normalTick = new SyncTick(this);
        private final ThreadHook waitTick = new TaskRunner(this);
        private final ThreadHook idleTick = new IdleTick(this);
        /**
         * run reads this once per pass, so a new selectTick choice takes effect at the next pass
         * and never in the middle of a step.
         */
        private ThreadHook tick = idleTick;
        
        private final String newObjectsLabel = "newLocalObjects: ";
        private final GameSession session;
        private boolean started = false;
        
        
    
	public GameLoop(GameSession session)
	{
	    Log2.log(null);
	    this.session = session;
            // Takes the serializer from SerializerProvider into the serializer field it inherits.
            serializer = SerializerProvider.getInstance().serializer;
	}
   
   
	/**
	 * Listen for join event.
	 * @param id
	 * @param status
	 */
    @Override
    public final void onJoinEvent(int id, String status) {
        session.onJoinEvent(id, status);
    }
	
	/**
	 * On Player Update.
	 * @param objects
	 */
	@Override
	public final void onStateUpdate(final ObjectList objects) {
		session.onStateUpdate(objects);
	}

	/**
	 * Assign reference to current thread for validation.
	 * @param value
	 */
	@Override
	public final void setTargetThread(Thread value) {
	    thread = value;
	}

	/**
	 * Returns the running flag when the registered thread is the loop thread.
	 * @return False if the threads differ, otherwise the running flag.
	 */
	public final synchronized boolean isRunning() {
		// Any mismatch gives false, including thread being null after setRunning(false) or before
		// setTargetThread is called, and that ends run's loop.
		boolean result = false;
		
		if(thread == loopThread) {
		    result = running;
		} else {
		    StringBuilder builder = new StringBuilder();
		    builder.append(threadLabel).append(thread).append(mismatchLabel).append(loopThread);
		    Log2.log(null);
		    
		}
		
		return result;
	}

	/**
	 * Set the running flag.
	 * @param value
	 */
	@Override
	public final void setRunning(boolean value) {
	    running = value;
	    // Clearing the thread makes the next isRunning return false. The notify wakes any
	    // thread waiting on this monitor.
	    if (running == false) {
	        thread = null;
	        synchronized(this) {
	            this.notify();
	        }
	    }
	    StringBuilder builder = new StringBuilder();
	    builder.append("setRunning: ").append(running);
	    Log2.log(null);
	}
   
	/**
	 * Collects the queued objects, sends them and waits out the rest of the frame.
	 */
    public final void syncObjects() throws InterruptedException {


        {

            int i;
            
            try {

                FrameBuffers buffers = FrameBuffers.getInstance();
                ObjectList sharedList = buffers.getSharedList();
                ObjectList newLocalObjects = buffers.swapBuffers();

                i = newLocalObjects.size();
                if (i > 0) {

                    StringBuilder sb = new StringBuilder();
                    sb.append(newObjectsLabel).append(newLocalObjects);
                    Log2.log(null);
                }

                for (i = 0; i < newLocalObjects.size(); ++i) {
                    sharedList.add(newLocalObjects.get(i));
                }

                newLocalObjects.clear();
                
                // Checked against the previous frame's start stamp, which is -1 on the first
                // frame, because markStart for this frame runs only later.
                if (idMessageTimer.hasElapsed(frameTimer.getStartTime())) {

                    Object id = IdGenerator.nextId();
                    sharedList.add(id);
                }
                
                ObjectList pendingMessages = ClientManager.getInstance().takePendingMessages();
                
                // Pending messages are appended from last to first, so they land in the shared
                // list in reverse of their pending order.
                for (i = pendingMessages.size() - 1; i >= 0; --i) {
                    sharedList.add(pendingMessages.get(i));
                }
               
                pendingMessages.clear();


            } catch (Exception e) {
                // A failure while gathering is only logged; the frame still sends whatever the
                // shared list holds and still waits.
                Log2.log(LogRecordFactory.create("Exception", this, "update", e));
            }

            ObjectList objectQueue = FrameBuffers.getInstance().getSharedList();
		    
            FrameTimer timer = FrameTimer.getInstance();
        
            frameTimer.markStart();

            timer.tick();

            // Sending comes before flushObjects because flushing recycles every message and
            // empties the shared list.
            sendData(session.getOwnerId(), objectQueue);

            FrameBuffers.getInstance().flushObjects();
            frameTimer.markEnd();
            timer.update();

            // Elapsed time runs from timer.getLastTime() to this frame's end stamp. If it is 40
            // ms, the loop sleeps 112 - 40 = 72 ms; at 112 ms or more it does not sleep.
            long elapsed = frameTimer.getEndTime() - timer.getLastTime();

            long frameTime = frameTimeMs - elapsed;

            if (frameTime > 0)
            {
                Thread.sleep(frameTime);
                Thread.yield();
            }
        }
    }

	public final GameSession getSession() {
	    return session;
	}

    @Override
    public final void onStartEvent(int id) {
        session.onStartEvent(id);
    }

    @Override
    public final void onEndEvent(int id) {
        session.onEndEvent(id);
    }

    @Override
    public final void onQuitEvent(int id) {
        session.onQuitEvent(id);
    }
    
    public final void selectTick(int mode) {
        GameMode params = GameMode.getInstance();
        if (mode == params.waitingScreen) {
            tick = normalTick;
        } else if(mode == params.inGameScreen) {
            tick = waitTick;
        } else {
           // mainScreen, lobbyScreen and any unknown mode all fall through to the idle tick.
           tick = idleTick;
        }
    }
    
    @Override
    public final void run() {
        try {
            Log2.log(null);
            FrameTimer.getInstance().reset();
            // Must be set before setRunning(true) and before the loop starts, or isRunning
            // would compare against a null loop thread.
            loopThread = Thread.currentThread();
            setRunning(true);
            ThreadHook tick;
    
            // A step that throws, including an interrupted sleep, leaves the loop; the exception
            // is logged and run returns.
            while(isRunning()) {
                tick = this.tick;
                tick.step();


            }
                    
            Log2.log(null);
        } catch (Exception e) {
            Log2.log(LogRecordFactory.create("Exception", this, "run", e));
        }
        
        
        
    }
}
