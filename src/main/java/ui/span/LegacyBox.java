/*
 * Empty generic type marked deprecated; it carries no fields or behaviour.
 */
package ui.span;

@Deprecated
public class LegacyBox<T> {
}
