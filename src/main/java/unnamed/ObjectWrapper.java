package unnamed;

import android.os.IInterface;

/**
 * An object handed across a Binder under the IObjectWrapper descriptor.
 */
public interface ObjectWrapper extends IInterface
{
}
