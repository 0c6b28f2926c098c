/*
 * Immutable text of one drawn division step; the three lines are set only in the constructor.
 */
package model;

/**
 * One division step of a conversion, as drawn in the steps table.
 */
public final class ConversionStep {
    /** "n ÷ b = q r D": the division and the digit it finds. */
    public final String topLine;
    /** The digits found so far, newest first, padded on the left to the table's width. */
    public final String bottomLine;
    /** The line whose digits the arrows above this step carry down. */
    public final String arrowMask;

    /**
     * For 25 in base 2, the first step is 25 ÷ 2 = 12 r 1, then eight spaces and 1, then nine
     * spaces.
     */
    public ConversionStep(String topLine, String bottomLine, String arrowMask) {
        this.topLine = topLine;
        this.bottomLine = bottomLine;
        this.arrowMask = arrowMask;
    }
}
