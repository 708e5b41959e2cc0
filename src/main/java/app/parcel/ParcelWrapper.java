/*
 * Stores fields in a Parcel as records made of a length int, the field id and the field's data,
 * and reads them back by id. startField closes any open record, notes where the new one begins and
 * writes a zero length plus the id; endField then overwrites that zero with the record's full
 * size. seekField walks the records from readPosition, jumping by each stored length. subParcel
 * opens a nested wrapper on the same Parcel and shared maps, and the value methods pass straight
 * through to Parcel.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseIntArray;

import androidx.collection.ArrayMap;

import java.lang.reflect.Method;

import app.common.util.text.NetworkUtils;

public class ParcelWrapper extends ParcelBase {
    public final Parcel parcel;
    /**
     * Maps each field id to the Parcel position where its record starts, so endField can go back
     * and patch the length.
     */
    public final SparseIntArray positionMarkers;
    public final int startPosition, endPosition;
    public final String indent;

    /**
     * markerId is the open field (-1 when none), readPosition is where the next unread record
     * starts, and currentKey is the id from the last record header read (-1 before any).
     */
    public int markerId, readPosition, currentKey;

    @Override
    public void startField(int fieldId) {
        // Closing the previous field here means each new startField also finishes the record
        // before it.
        endField();

        markerId = fieldId;
        positionMarkers.put(markerId, parcel.dataPosition());
        // Length placeholder (patched in endField) followed by the field id
        parcel.writeInt(0); parcel.writeInt(markerId);
    }

    public ParcelWrapper(Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new ArrayMap<String, Method>(), new ArrayMap<String, Method>(), new ArrayMap<String, Class>());
    }

    public ParcelWrapper(Parcel parcel, int startPosition, int endPosition, String indent, ArrayMap<String, Method> readMethods, ArrayMap<String, Method> writeMethods, ArrayMap<String, Class> classes) {
        super(readMethods, writeMethods, classes);

        markerId = -1; currentKey = -1;
        positionMarkers = new SparseIntArray();
        this.endPosition = endPosition;
        this.parcel = parcel;
        readPosition = this.startPosition = startPosition;
        this.indent = indent;
    }

    @Override
    public void endField() {
        if (markerId >= 0) {
            int start = positionMarkers.get(markerId), end = parcel.dataPosition();

            // The stored length counts from the placeholder, so it includes the 8 header bytes: a
            // record starting at 100 that holds one int ends at 112 and stores 12.
            parcel.setDataPosition(start); parcel.writeInt(end - start);
            parcel.setDataPosition(end);
        }
    }

    @Override
    public ParcelBase subParcel() {
        // The child is bounded by the parent's end if nothing has been read yet, otherwise by
        // readPosition, which after seekField is where the next record starts.
        return new ParcelWrapper(parcel, parcel.dataPosition(),
                readPosition == startPosition ? endPosition : readPosition,
                NetworkUtils.append(new StringBuilder(),indent,"  "), readMethods, writeMethods, classes);
    }

    @Override
    public boolean    readBoolean() { return parcel.readInt() != 0; }
    @Override
    public byte[]  readByteArray() { final int len = parcel.readInt(); if (len < 0) return null; byte[] data = new byte[len]; parcel.readByteArray(data); return data; }
    @Override
    public CharSequence readCharSequence() { return TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel); }
    @Override
    public boolean seekField(int fieldId) {
        // Walks the written fields one by one, using each stored length to skip ahead
        while (readPosition < endPosition)
            if (currentKey == fieldId)
                return true;
            else if (String.valueOf(currentKey).compareTo(String.valueOf(fieldId)) > 0)
                return false;
            else {
                // Reached only while the current key's decimal string sorts at or before the
                // wanted id's: from the start key -1, "-1" sorts before "5", so the walk goes on.
                parcel.setDataPosition(readPosition);
                int fieldLength = parcel.readInt();

                currentKey = parcel.readInt();
                // Lengths include the header, so adding one moves readPosition from this record's
                // start to the next record's start.
                readPosition += fieldLength;
            }

        // Reached when the scan hits endPosition; the last header read may still carry the wanted
        // id.
        return currentKey == fieldId;
    }
    @Override
    public int readInt()                { return parcel.readInt(); }
    @Override
    public <T extends Parcelable> T readParcelable() { return parcel.readParcelable(ParcelWrapper.class.getClassLoader()); }
    @Override
    public String  readString() { return parcel.readString(); }

    @Override
    public void writeBoolean(boolean value)      { parcel.writeInt(value ? 1 : 0); }
    @Override
    public void writeByteArray(byte[] data) { if (data != null) { parcel.writeInt(data.length); parcel.writeByteArray(data); } else parcel.writeInt(-1); }
    @Override
    public void writeCharSequence(CharSequence c) { TextUtils.writeToParcel(c, parcel, 0); }
    @Override
    public void writeInt(int value)            { parcel.writeInt(value); }
    @Override
    public void writeParcelable(Parcelable p) { parcel.writeParcelable(p, 0); }
    @Override
    public void writeString(String data)  { parcel.writeString(data); }
}
