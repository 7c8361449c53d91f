/*
 * Accumulates text in one buffer. appendPadded right-pads a value with a one-character filler up
 * to a minimum width before appending it, and every overload funnels into
 * appendPadded(StringBuilder, int, String).
 */
package gui;

import org.junit.jupiter.api.Assertions;

public class PaddedTextBuilder
{
    private StringBuilder buffer = new StringBuilder();

    public void appendPadded(StringBuilder b, int paddedLength, String filler){
        // The filler must be one character, because pad appends it once per missing position.
        Assertions.assertTrue(filler.length() == 1);
        // pad extends the given StringBuilder itself, whereas the String overloads pass a new
        // builder.
        pad(b, paddedLength, filler);
        append(b);
    }

    public void appendPadded(StringBuilder b, int paddedLength){
        appendPadded(b, paddedLength, " ");
    }

    public void appendPadded(String obj, int paddedLength, String filler){
        appendPadded(new StringBuilder(obj), paddedLength, filler);
    }

    public void appendPadded(String obj, int paddedLength){
        appendPadded(obj, paddedLength, " ");
    }

    public void appendPadded(Object obj, int paddedLength, String filler){
        appendPadded(obj.toString(), paddedLength, filler);
    }

    public void appendPadded(Object obj, int paddedLength){
        appendPadded(obj, paddedLength, " ");
    }

    public void append(Object obj){
        append(obj.toString());
    }

    public void append(String obj){
        buffer.append(obj);
    }

    public void append(StringBuilder b){
        buffer.append(b);
    }

    @Override
    public String toString(){
        return buffer.toString();
    }

    private void pad(StringBuilder b, int paddedLength, String filler){
        // For "ab" and width 5, three fillers are added, giving "ab   ". Text already at or over
        // the width is neither padded nor cut.
        int fillLength = paddedLength - b.length();
        if (fillLength >= 1) {
            for (int i = 1; i <= fillLength; i++) {
                b.append(filler);
            }
        }
    }
}
