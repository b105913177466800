package com.priteza.maxxutil;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Interface used for obtaining access to the service.
 */
public interface MaxxServiceAidlInterface extends IInterface {
    /**
     * Fetches the communication channel that will be used to send messages between
     * client and the service.
     *
     * @return the {@link android.os.IBinder} object used for the communication channel
     */
    IBinder getLocalBinder() throws RemoteException;

    /** Fetches the IPC channel used for communication between client and the service. */
    IBinder getMessengerBinder() throws RemoteException;

    /**
     * Local-side IPC implementation stub class.
     */
     abstract class Stub extends Binder implements MaxxServiceAidlInterface {
        /**
         * Construct the stub and attach it to the interface.
         */
        public Stub() {
            // Registering under DESCRIPTOR lets queryLocalInterface in asInterface return this
            // object in the same process instead of a Proxy.
            this.attachInterface(this, DESCRIPTOR);
        }


        /**
         * Cast an IBinder object into an com.priteza.maxxutil.MaxxServiceAidlInterface interface,
         * generating a proxy if needed.
         */
        public static MaxxServiceAidlInterface asInterface(IBinder obj) {
            // A null binder gives null, so callers must check the result before use.
            if ((obj == null)) {
                return null;
            }
            // In the same process the stub is returned directly and calls skip marshalling.
            // Otherwise a Proxy sends each call through transact.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof MaxxServiceAidlInterface))) {
                return ((MaxxServiceAidlInterface) iin);
            }
            return new MaxxServiceAidlInterface.Stub.Proxy(obj);
        }

        /**
         * Returns the default implementation
         * @return MaxxServiceAidlInterface
         */
        public static MaxxServiceAidlInterface getDefaultImpl() {
            return MaxxServiceAidlInterface.Stub.Proxy.sDefaultImpl;
        }

        /**
         * Sets the default implementation
         * @param impl MaxxServiceAidlInterface
         * @return true if this is set, false otherwise
         */
        public static boolean setDefaultImpl(MaxxServiceAidlInterface impl) {
            // The default may be set only once. Once one is set, any further call throws, even
            // with null. Passing null while unset returns false and leaves it unset.
            if (MaxxServiceAidlInterface.Stub.Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }

            if (impl != null) {
                MaxxServiceAidlInterface.Stub.Proxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        /** Returns the local binder. */
        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * Implementation of the onTransact() callback.
         *
         * @param code   transaction id
         * @param data   transaction data to process
         * @param reply  expected data upon transaction
         * @param flags  transaction flags
         */
        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws RemoteException {
            String descriptor = DESCRIPTOR;
            IBinder binder;
            switch (code) {
                // Answered without enforceInterface, so the descriptor can be queried without a
                // token.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(descriptor);
                    return true;
                }
                case TRANSACTION_getMessengerBinder: {
                    // Checks the token written by writeInterfaceToken in Proxy. A mismatch throws
                    // SecurityException before the method runs.
                    data.enforceInterface(descriptor);
                    binder = this.getMessengerBinder();
                    // The exception header must come before the binder, because Proxy calls
                    // readException before readStrongBinder. The write order must match that read
                    // order.
                    reply.writeNoException();
                    reply.writeStrongBinder(binder);
                    return true;
                }
                case TRANSACTION_getLocalBinder: {
                    data.enforceInterface(descriptor);
                    binder = this.getLocalBinder();
                    reply.writeNoException();
                    reply.writeStrongBinder(binder);
                    return true;
                }
                default: {
                    // Unknown codes go to Binder's handling, which returns false for codes it does
                    // not know.
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        /**
         * These codes are shared with Proxy by position: getMessengerBinder first, getLocalBinder
         * second. Reordering them breaks callers built with the old values.
         */
        public static final int TRANSACTION_getMessengerBinder = IBinder.FIRST_CALL_TRANSACTION;
        public static final int TRANSACTION_getLocalBinder = IBinder.FIRST_CALL_TRANSACTION + 1;
        private static final String DESCRIPTOR = "com.priteza.maxxutil.MaxxServiceAidlInterface";

        /**
         * Proxy class for the MaxxServiceAidlInterface
         *
         * @hide
         */
        public static final class Proxy implements MaxxServiceAidlInterface {
            private IBinder mRemote;

            public Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            /** Fetches the IPC channel between client and server */
            @Override
            public IBinder getMessengerBinder() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                IBinder rv;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    boolean status = mRemote.transact(
                            Stub.TRANSACTION_getMessengerBinder, data, reply, 0);
                    // transact returns false when the remote did not handle the code. Only then is
                    // the default implementation used, and only if one is set. Otherwise
                    // readException rethrows any remote exception.
                    if (!status && MaxxServiceAidlInterface.Stub.getDefaultImpl() != null) {
                        rv = MaxxServiceAidlInterface.Stub.getDefaultImpl().getMessengerBinder();
                    } else {
                        reply.readException();
                        rv = reply.readStrongBinder();
                    }
                } finally {
                    // Recycling in finally returns both parcels to the pool even when
                    // readException or transact throws.
                    reply.recycle();
                    data.recycle();
                }
                return rv;
            }

            /** Fetches the LocalBinder communication channel for local communication */
            @Override
            public IBinder getLocalBinder() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                IBinder rv;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    boolean status = mRemote.transact(
                            Stub.TRANSACTION_getLocalBinder, data, reply, 0);
                    if (!status && MaxxServiceAidlInterface.Stub.getDefaultImpl() != null) {
                        rv = MaxxServiceAidlInterface.Stub.getDefaultImpl().getLocalBinder();
                    } else {
                        reply.readException();
                        rv = reply.readStrongBinder();
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return rv;
            }

            /**
             * A single static shared by every Proxy, set through Stub.setDefaultImpl.
             */
            public static MaxxServiceAidlInterface sDefaultImpl;
        }
    }

    /** The default implementation class of {@link MaxxServiceAidlInterface}. */
    class Default implements MaxxServiceAidlInterface {

        /** Returns the local binder (always {@code null}). */
        @Override
        public IBinder asBinder() {
            return null;
        }

        /** Fetches the IPC channel between client and server (always {@code null}). */
        @Override
        public IBinder getMessengerBinder() {
            return null;
        }

        /** Fetches the IPC channel between client and server (always {@code null}). */
        @Override
        public IBinder getLocalBinder() {
            return null;
        }
    }
}
