/*
 * Holds a title and a list of lines, and renders them as text with the title first and one line
 * per row, each ending in a newline.
 */
package app.gallery.model;

import java.util.ArrayList;

public class StringListEntry {

    public String title;
    public ArrayList<String> lines;

    public StringListEntry(String title) {
        this.title = title;
        lines = new ArrayList<>(1);
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder();
        text.append(title).append("\n");
        // With no lines, the text is just the title and a single newline.
        for (String line : lines) {
            text.append(line).append("\n");
        }

        return text.toString();
    }
}
