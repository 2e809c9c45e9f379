/*
 * Empty base class; its protected constructor limits creation to subclasses and this package.
 */
package unnamed;

public class BaseHolder
{

    protected BaseHolder() {

    }


}
