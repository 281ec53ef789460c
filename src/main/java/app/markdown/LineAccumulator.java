/*
 * Joins appended lines with '\n' between them and none at the end; for example, "a" then "b"
 * builds "a\nb", and no lines build an empty string.
 */
package app.markdown;

class LineAccumulator {
    private final StringBuilder sb = new StringBuilder();
    private int lines = 0;

    public LineAccumulator() {
    }

    public void appendLine(CharSequence line) {
        if (lines != 0) {
            sb.append('\n');
        }
        sb.append(line);
        lines++;
    }

    public String build() {
        return sb.toString();
    }
}
