/*
 * Abstract base for field-tagged serialisation. Subclasses supply the storage: field boundaries
 * through startField, endField and seekField, nested parcels through subParcel, and read and write
 * pairs for booleans, byte arrays, char sequences, ints, Parcelables and strings.
 */
package app.parcel;

import android.os.Parcelable;

import androidx.collection.ArrayMap;

import java.lang.reflect.Method;

// Writes fields tagged by id and reads them back by id; ParcelWrapper does it on a Parcel.
public abstract class ParcelBase {
    /**
     * The three maps are stored as given, not copied, so the creator and this object share them.
     */
    public final ArrayMap<String, Method> readMethods;
    public final ArrayMap<String, Method> writeMethods;
    public final ArrayMap<String, Class> classes;

    public ParcelBase(ArrayMap<String, Method> readMethods, ArrayMap<String, Method> writeMethods, ArrayMap<String, Class> classes) {
        this.readMethods = readMethods;
        this.writeMethods = writeMethods;
        this.classes = classes;
    }

    public abstract void startField(int fieldId);

    public abstract void endField();

    public abstract ParcelBase subParcel();

    /**
     * Returns a boolean that tells the caller whether the read that follows may go ahead.
     */
    public abstract boolean seekField(int fieldId);

    public abstract boolean readBoolean();

    public abstract byte[] readByteArray();

    public abstract CharSequence readCharSequence();

    public abstract int readInt();

    public abstract <T extends Parcelable> T readParcelable();

    public abstract String readString();

    public abstract void writeBoolean(boolean value);

    public abstract void writeByteArray(byte[] data);

    public abstract void writeCharSequence(CharSequence c);

    public abstract void writeInt(int value);

    public abstract void writeParcelable(Parcelable p);

    public abstract void writeString(String data);
}
