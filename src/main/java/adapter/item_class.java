/*
 * Holds one list entry: a drawable resource id, display title, and index string.
 */
package adapter;

public class item_class {
    public String title;
    public int image;
    public String index;

    public item_class(int image, String title, String index) {
        this.image = image;
        this.title = title;
        this.index = index;
    }
}
