/*
 * Runs slide animations between two Android views. Each slide request picks one of four sets of
 * translation animations by distance and hands that set to an AnimationSequenceRunner. It then
 * gives the runner the next loop order from a swap table and refreshes an indicator. One shared
 * instance is built by init and read through getInstance, which returns null until init has run.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;

public final class AnimatedSlideController extends SlideController {
	/**
	 * Replaced only when init receives a different pair of views.
	 */
	private static SlideController instance;

	private final View primaryView;
	private final View secondaryView;

	// Loop orders, used one after another on each slide
	private final int[][] swapTable = new int[][] {
			{ 0, 1, 2, 3 },

			{ 1, 0, 2, 3 },

			{ 2, 1, 0, 3 },

			{ 3, 1, 2, 0 },

	};

	// Declaring animations
	// ==============================================================================
	private final Animation upShort = new TranslateAnimation(0, 0, 0, -1);
	/**
	 * TranslateAnimation takes from-X, to-X, from-Y, to-Y in pixels. Each animation starts at no
	 * offset and ends 1, 3, 7 or 15 pixels away along one axis, with negative deltas for up and
	 * left.
	 */
	private final Animation downShort = new TranslateAnimation(0, 0, 0, 1);
	private final Animation leftShort = new TranslateAnimation(0, -1, 0, 0);
	private final Animation rightShort = new TranslateAnimation(0, 1, 0, 0);

	private final Animation upMedium = new TranslateAnimation(0, 0, 0, -3);
	private final Animation downMedium = new TranslateAnimation(0, 0, 0, 3);
	private final Animation leftMedium = new TranslateAnimation(0, -3, 0, 0);
	private final Animation rightMedium = new TranslateAnimation(0, 3, 0, 0);

	private final Animation upLong = new TranslateAnimation(0, 0, 0, -7);
	private final Animation downLong = new TranslateAnimation(0, 0, 0, 7);
	private final Animation leftLong = new TranslateAnimation(0, -7, 0, 0);
	private final Animation rightLong = new TranslateAnimation(0, 7, 0, 0);

	private final Animation upFar = new TranslateAnimation(0, 0, 0, -15);
	private final Animation downFar = new TranslateAnimation(0, 0, 0, 15);
	private final Animation leftFar = new TranslateAnimation(0, -15, 0, 0);
	private final Animation rightFar = new TranslateAnimation(0, 15, 0, 0);

	// The Animations are kept in up, down, left, right order.
	// ============================================================================
	private final Animation[] shortAnimations = new Animation[] { upShort,
			downShort, leftShort, rightShort };
	private final Animation[] mediumAnimations = new Animation[] { upMedium,
			downMedium, leftMedium, rightMedium };
	private final Animation[] longAnimations = new Animation[] { upLong,
			downLong, leftLong, rightLong };
	private final Animation[] farAnimations = new Animation[] { upFar,
			downFar, leftFar, rightFar };

	// Animation Utilities
	private AnimationSequenceRunner slideGroup;
	private IndicatorUpdater indicator;

	// Cursor selects the next row of the swap table
	private Indexer cursor;

	private AnimatedSlideController(View view, View nextView) {
		this.primaryView = view;
		this.secondaryView = nextView;

		// Durations grow with distance: 100 ms for medium, 120 ms for long and 140 ms for far.
		// Each gets a linear interpolator so the views move at constant speed.
		int duration = 100;
		for (int i = 0; i < mediumAnimations.length; i++) {
			Animation animation = mediumAnimations[i];
			animation.setDuration(duration);
			animation.setInterpolator(new LinearInterpolator());
		}

		duration = 120;
		for (int i = 0; i < longAnimations.length; i++) {
			Animation animation = longAnimations[i];
			animation.setDuration(duration);
			animation.setInterpolator(new LinearInterpolator());
		}

		duration = 140;
		for (int i = 0; i < farAnimations.length; i++) {
			Animation animation = farAnimations[i];
			animation.setDuration(duration);
			animation.setInterpolator(new LinearInterpolator());
		}

		// The next view is listed four times, one entry for each animation in a set.
		slideGroup = new AnimationSequenceRunner(primaryView, new View[] {
				nextView, nextView, nextView, nextView }, null);
		indicator = new AnimationEndListener(primaryView, slideGroup);

		// The cursor ranges over the four swap-table rows.
		cursor = Indexer.create(swapTable.length);
	}

	public static SlideController getInstance() {
		return instance;
	}
	
	

	/**
	 * Views are compared by reference. Calling init again with the same pair keeps the existing
	 * instance and its cursor position, while any different view builds a new instance with a
	 * fresh cursor.
	 */
	public static void init(View view, View nextView) {
		SlideDirections.getInstance();
		SlideDirections.reset();

		if (instance == null
				|| ((AnimatedSlideController) instance).primaryView != view
				|| ((AnimatedSlideController) instance).secondaryView != nextView) {
			instance = new AnimatedSlideController(view, nextView);
		}
	}
	
	/***
	 * Sets the loop order from the swap table, moves the cursor to the next
	 * row and updates the indicator
	 */
	private void advance() {
		// The current row is read before the cursor moves, so the first slide uses the row the
		// cursor starts on.
		slideGroup.setLoopOrder(swapTable[cursor.current()]);
		cursor.next();
		indicator.refresh();
	}

	@Override
	public final void slideTo(SlideDirection slideDirection) {
		// Select Animations.
		SlideDirections directions = SlideDirections.getInstance();
		// Directions are matched by identity against the shared SlideDirections tokens. A
		// direction that matches none leaves the runner's previous animation set in place, but
		// advance still runs.
		if (slideDirection == directions.shortDirection) {
			slideGroup.setAnimations(shortAnimations);
		} else if (slideDirection == directions.mediumDirection) {
			slideGroup.setAnimations(mediumAnimations);
		} else if (slideDirection == directions.longDirection) {
			slideGroup.setAnimations(longAnimations);
		} else if (slideDirection == directions.farDirection) {
			slideGroup.setAnimations(farAnimations);
		}

		advance();
	}

	/**
	 * The fixed-distance slides skip the direction lookup and set their array directly before
	 * advancing.
	 */
	@Override
	final public void slideMedium() {
		slideGroup.setAnimations(mediumAnimations);
		advance();
	}

	@Override
	final public void slideLong() {
		slideGroup.setAnimations(longAnimations);
		advance();
	}

	@Override
	final public void slideFar() {
		slideGroup.setAnimations(farAnimations);
		advance();
	}

}
