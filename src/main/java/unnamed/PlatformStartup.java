/*
 * Startup step that touches the key map, trackball, sensor and touch singletons before the base
 * onStart, so they exist first. In phase 0 it then launches with the argument and initializes.
 */
package unnamed;

public class PlatformStartup extends StartupBase {

    @Override
    public final void onStart() {

        AppContext.getInstance();

        Log2.log(null);

        // The result is dropped. The call is made so the chosen key map class is loaded, and with
        // it any keys it builds.
        KeyMapFactory.getKeyMap();

        TrackballInput.getInstance();
        TrackballButtons.getInstance();

        SensorHub.getInstance();

        TouchInput.getInstance();

        super.onStart();

        if (getPhase() == 0) {

            getLauncher().launch(getArgument());

            initialize();

        }


    }

}
