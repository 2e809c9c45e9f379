/*
 * Binder-side stub for an object-wrapper interface: asInterface turns an IBinder into an
 * ObjectWrapper, and onTransact answers the descriptor query.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class ObjectWrapperStub extends Binder implements ObjectWrapper {
   public ObjectWrapperStub() {
      this.attachInterface(this, "com.google.android.gms.dynamic.IObjectWrapper");
   }

   public static ObjectWrapper asInterface(IBinder obj) {
      ObjectWrapper wrapper;
      if (obj == null) {
         wrapper = null;
      } else {
         // A binder in the same process returns its own wrapper; any other binder, or one whose
         // local interface is not an ObjectWrapper, is wrapped in a RemoteServiceProxy.
         IInterface local = obj.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
         if (local != null && local instanceof ObjectWrapper) {
            wrapper = (ObjectWrapper)local;
         } else {
            wrapper = new RemoteServiceProxy(obj);
         }
      }

      return wrapper;
   }

   @Override
   public IBinder asBinder() {
      return this;
   }

   @Override
   public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      boolean handled;
      switch(code) {
      // This code is answered with the interface descriptor; every other code goes to the Binder
      // default.
      case 1598968902:
         reply.writeString("com.google.android.gms.dynamic.IObjectWrapper");
         handled = true;
         break;
      default:
         handled = super.onTransact(code, data, reply, flags);
      }

      return handled;
   }
}
