/*
 * Turns SVG path data into a list of Compose PathNode commands. parse trims whitespace, then finds
 * each command letter and reads the numbers after it into the parser's values array, growing the
 * array when it fills. It then adds one node for each complete group of arguments. Only toString
 * reads kind, and values is the scratch buffer that parse fills and may replace.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.FastFloatParserKt;
import androidx.compose.ui.graphics.vector.PathNode.ArcTo;
import androidx.compose.ui.graphics.vector.PathNode.Close;
import androidx.compose.ui.graphics.vector.PathNode.CurveTo;
import androidx.compose.ui.graphics.vector.PathNode.HorizontalTo;
import androidx.compose.ui.graphics.vector.PathNode.LineTo;
import androidx.compose.ui.graphics.vector.PathNode.MoveTo;
import androidx.compose.ui.graphics.vector.PathNode.QuadTo;
import androidx.compose.ui.graphics.vector.PathNode.ReflectiveCurveTo;
import androidx.compose.ui.graphics.vector.PathNode.ReflectiveQuadTo;
import androidx.compose.ui.graphics.vector.PathNode.RelativeArcTo;
import androidx.compose.ui.graphics.vector.PathNode.RelativeCurveTo;
import androidx.compose.ui.graphics.vector.PathNode.RelativeHorizontalTo;
import androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo;
import androidx.compose.ui.graphics.vector.PathNode.RelativeMoveTo;
import androidx.compose.ui.graphics.vector.PathNode.RelativeQuadTo;
import androidx.compose.ui.graphics.vector.PathNode.RelativeReflectiveCurveTo;
import androidx.compose.ui.graphics.vector.PathNode.RelativeReflectiveQuadTo;
import androidx.compose.ui.graphics.vector.PathNode.RelativeVerticalTo;
import androidx.compose.ui.graphics.vector.PathNode.VerticalTo;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class SvgPathParser {
    /**
     * Built with the array constructor, so kind is 0 and values starts with length nine.
     */
    public static final SvgPathParser DEFAULT = new SvgPathParser(new float[]{0.8951f, -0.7502f, 0.0389f, 0.2664f, 1.7135f, -0.0685f, -0.1614f, 0.0367f, 1.0296f});
    /**
     * It is 0 for the array constructor and 1 for the no-argument one.
     */
    public final byte kind;
    /**
     * parse writes into this array directly, so it must be non-null before parse is called; the
     * no-argument constructor leaves it null.
     */
    public float[] values;

    public SvgPathParser() {
        this.kind = (byte) 1;
    }

    public SvgPathParser(float[] values) {
        this.kind = (byte) 0;
        this.values = values;
    }

    /**
     * Returns the commands in path order. Uppercase letters give absolute nodes and lowercase
     * letters relative ones. Numbers left after the last complete group are dropped, so 'A' with 9
     * numbers yields one arc. A letter with no numbers adds nothing, except Z or z. A letter
     * outside the handled set, such as 'x', throws IllegalArgumentException.
     */
    public static ArrayList parse(SvgPathParser parser, String path) {
        ArrayList commands = new ArrayList();
        int length = path.length();
        int start = 0;
        // Any character at or below space (code 32), control characters included, counts as
        // whitespace and is trimmed from both ends.
        while (start < length && Intrinsics.compare(path.charAt(start), 32) <= 0) {
            start++;
        }
        while (length > start && Intrinsics.compare(path.charAt(length - 1), 32) <= 0) {
            length--;
        }
        int count = 0;
        while (start < length) {
            int next;
            char command;
            // Skip ahead to the next command letter; 'e' and 'E' belong to numbers
            while (true) {
                next = start + 1;
                command = path.charAt(start);
                // OR with 0x20 lowercases ASCII letters, and the product is at most zero only for
                // 'a' (97) to 'z' (122), so only letters other than e stop the scan.
                int lower = command | 0x20;
                if ((lower - 122) * (lower - 97) <= 0 && lower != 101) {
                    break;
                }
                // When the end is reached without a letter, command becomes '\0' and the rest of
                // the text is skipped.
                if (next >= length) {
                    command = '\0';
                    break;
                }
                start = next;
            }
            if (command != '\0') {
                int lower = command | 0x20;
                // z and Z read no numbers; count keeps its previous value, which the Close case
                // does not use.
                if (lower != 122) {
                    while (next < length && Intrinsics.compare(path.charAt(next), 32) <= 0) {
                        next++;
                    }
                    boolean isArc = lower == 97;
                    // count restarts at zero for each command, so values holds only this command's
                    // numbers.
                    count = 0;
                    float value;
                    // The loop ends at the end of the path or when nextFloat yields NaN, and a NaN
                    // is never stored.
                    do {
                        long parsed;
                        // Arc flags are single characters and may follow each other without separators
                        if (isArc && 3 <= count && count < 5) {
                            parsed = FastFloatParserKt.nextFloat(path, next, Math.min(next + 1, length));
                        } else {
                            parsed = FastFloatParserKt.nextFloat(path, next, length);
                        }
                        // High 32 bits hold the end position, low 32 bits the float bits
                        next = (int) (parsed >>> 32);
                        value = Float.intBitsToFloat((int) (parsed & 4294967295L));
                        if (!Float.isNaN(value)) {
                            float[] buffer = parser.values;
                            int newCount = count + 1;
                            buffer[count] = value;
                            // When the buffer fills, it is replaced by one twice the size; with
                            // length 9, the ninth value triggers a copy into 18 slots, so the next
                            // write still fits.
                            if (newCount >= buffer.length) {
                                parser.values = new float[newCount * 2];
                                System.arraycopy(buffer, 0, parser.values, 0, buffer.length);
                            }
                            count = newCount;
                        }
                        // Skips the whitespace and commas that separate numbers.
                        while (next < length && (Intrinsics.compare(path.charAt(next), 32) <= 0 || path.charAt(next) == ',')) {
                            next++;
                        }
                    } while (next < length && !Float.isNaN(value));
                }
                float[] values = parser.values;
                switch (command) {
                    case 'A': {
                        // Each arc takes seven numbers: rx, ry, rotation, two flags (nonzero means
                        // true) and the end x and y. last is the highest start of a complete
                        // group, so with 14 values k is 0 and then 7.
                        int last = count - 7;
                        for (int k = 0; k <= last; k += 7) {
                            commands.add(new ArcTo(values[k], values[k + 1], values[k + 2], Float.compare(values[k + 3], 0.0f) != 0, Float.compare(values[k + 4], 0.0f) != 0, values[k + 5], values[k + 6]));
                        }
                        break;
                    }
                    case 'C': {
                        int last = count - 6;
                        for (int k = 0; k <= last; k += 6) {
                            commands.add(new CurveTo(values[k], values[k + 1], values[k + 2], values[k + 3], values[k + 4], values[k + 5]));
                        }
                        break;
                    }
                    case 'H': {
                        int last = count - 1;
                        for (int k = 0; k <= last; k++) {
                            commands.add(new HorizontalTo(values[k]));
                        }
                        break;
                    }
                    case 'L': {
                        int last = count - 2;
                        for (int k = 0; k <= last; k += 2) {
                            commands.add(new LineTo(values[k], values[k + 1]));
                        }
                        break;
                    }
                    // The first pair becomes MoveTo and any further pairs become LineTo, as SVG
                    // reads extra moveto pairs; with fewer than two numbers nothing is added.
                    case 'M': {
                        int last = count - 2;
                        if (last >= 0) {
                            commands.add(new MoveTo(values[0], values[1]));
                            for (int k = 2; k <= last; k += 2) {
                                commands.add(new LineTo(values[k], values[k + 1]));
                            }
                        }
                        break;
                    }
                    case 'Q': {
                        int last = count - 4;
                        for (int k = 0; k <= last; k += 4) {
                            commands.add(new QuadTo(values[k], values[k + 1], values[k + 2], values[k + 3]));
                        }
                        break;
                    }
                    case 'S': {
                        int last = count - 4;
                        for (int k = 0; k <= last; k += 4) {
                            commands.add(new ReflectiveCurveTo(values[k], values[k + 1], values[k + 2], values[k + 3]));
                        }
                        break;
                    }
                    case 'T': {
                        int last = count - 2;
                        for (int k = 0; k <= last; k += 2) {
                            commands.add(new ReflectiveQuadTo(values[k], values[k + 1]));
                        }
                        break;
                    }
                    case 'V': {
                        int last = count - 1;
                        for (int k = 0; k <= last; k++) {
                            commands.add(new VerticalTo(values[k]));
                        }
                        break;
                    }
                    // Both cases give the shared Close node, which takes no arguments.
                    case 'Z':
                    case 'z': {
                        commands.add(Close.INSTANCE);
                        break;
                    }
                    case 'a': {
                        int last = count - 7;
                        for (int k = 0; k <= last; k += 7) {
                            commands.add(new RelativeArcTo(values[k], values[k + 1], values[k + 2], Float.compare(values[k + 3], 0.0f) != 0, Float.compare(values[k + 4], 0.0f) != 0, values[k + 5], values[k + 6]));
                        }
                        break;
                    }
                    case 'c': {
                        int last = count - 6;
                        for (int k = 0; k <= last; k += 6) {
                            commands.add(new RelativeCurveTo(values[k], values[k + 1], values[k + 2], values[k + 3], values[k + 4], values[k + 5]));
                        }
                        break;
                    }
                    case 'h': {
                        int last = count - 1;
                        for (int k = 0; k <= last; k++) {
                            commands.add(new RelativeHorizontalTo(values[k]));
                        }
                        break;
                    }
                    case 'l': {
                        int last = count - 2;
                        for (int k = 0; k <= last; k += 2) {
                            commands.add(new RelativeLineTo(values[k], values[k + 1]));
                        }
                        break;
                    }
                    case 'm': {
                        int last = count - 2;
                        if (last >= 0) {
                            commands.add(new RelativeMoveTo(values[0], values[1]));
                            for (int k = 2; k <= last; k += 2) {
                                commands.add(new RelativeLineTo(values[k], values[k + 1]));
                            }
                        }
                        break;
                    }
                    case 'q': {
                        int last = count - 4;
                        for (int k = 0; k <= last; k += 4) {
                            commands.add(new RelativeQuadTo(values[k], values[k + 1], values[k + 2], values[k + 3]));
                        }
                        break;
                    }
                    case 's': {
                        int last = count - 4;
                        for (int k = 0; k <= last; k += 4) {
                            commands.add(new RelativeReflectiveCurveTo(values[k], values[k + 1], values[k + 2], values[k + 3]));
                        }
                        break;
                    }
                    case 't': {
                        int last = count - 2;
                        for (int k = 0; k <= last; k += 2) {
                            commands.add(new RelativeReflectiveQuadTo(values[k], values[k + 1]));
                        }
                        break;
                    }
                    case 'v': {
                        int last = count - 1;
                        for (int k = 0; k <= last; k++) {
                            commands.add(new RelativeVerticalTo(values[k]));
                        }
                        break;
                    }
                    default:
                        throw new IllegalArgumentException("Unknown command for: " + command);
                }
                // Parsing resumes at the first character the number loop did not consume, usually
                // the next command letter.
                start = next;
            } else {
                start = next;
            }
        }
        return commands;
    }

    @Override
    public final String toString() {
        // Kind 0 prints a fixed name, and kind 1 falls back to Object's default.
        switch (this.kind) {
            case 0:
                return "Bradford";
            default:
                return super.toString();
        }
    }
}
