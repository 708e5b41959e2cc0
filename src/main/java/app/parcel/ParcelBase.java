package app.parcel;

import android.os.Parcelable;

import java.lang.reflect.Method;

// Writes fields tagged by id and reads them back by id; ParcelWrapper does it on a Parcel.
public abstract class ParcelBase {
    public final c.e.a<String, Method> readMethods;
    public final c.e.a<String, Method> writeMethods;
    public final c.e.a<String, Class> classes;

    public ParcelBase(c.e.a<String, Method> readMethods, c.e.a<String, Method> writeMethods, c.e.a<String, Class> classes) {
        this.readMethods = readMethods;
        this.writeMethods = writeMethods;
        this.classes = classes;
    }

    public abstract void startField(int fieldId);

    public abstract void endField();

    public abstract ParcelBase subParcel();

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
