/*
 * Checks that ParcelWrapper fields written under numeric ids can be found again by id after the
 * parcel is rewound, and that values of several types read back intact.
 */
package app.parcel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelWrapperTest {

    @Test
    public void fieldsWrittenByIdAreReadBackById() {
        Parcel parcel = Parcel.obtain();
        ParcelWrapper out = new ParcelWrapper(parcel);
        out.startField(1); out.writeInt(42);
        out.startField(2); out.writeString("Code");
        out.startField(3); out.writeBoolean(true);
        out.startField(5); out.writeByteArray(new byte[]{7, 8});
        out.startField(6); out.writeParcelable(new Rect(1, 2, 3, 4));
        out.startField(7); out.writeCharSequence("text");
        out.endField();

        // Rewinding to 0 lets a second wrapper read what the first wrote into the same parcel.
        parcel.setDataPosition(0);
        ParcelWrapper in = new ParcelWrapper(parcel);
        assertTrue(in.seekField(1)); assertEquals(42, in.readInt());
        // Field 2 is never read, so seekField(3) must skip past it. Ids 4 and 9 were never written
        // and must report false.
        assertTrue(in.seekField(3)); assertTrue(in.readBoolean());
        assertFalse(in.seekField(4));
        assertTrue(in.seekField(5)); assertArrayEquals(new byte[]{7, 8}, in.readByteArray());
        assertTrue(in.seekField(6)); assertEquals(new Rect(1, 2, 3, 4), in.readParcelable());
        assertTrue(in.seekField(7)); assertEquals("text", in.readCharSequence().toString());
        assertFalse(in.seekField(9));
        parcel.recycle();
    }
}
