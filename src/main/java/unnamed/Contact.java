package unnamed;

/**
 * What ContactService stores of one device contact.
 */
public class Contact {
    String id;
    String name;

    public Contact(String id, String name) {
        this.id = id;
        this.name = name;
    }
}
