/*
 * An empty class with no fields or methods; it carries no behaviour.
 */
package text;

public class Separator {
}
