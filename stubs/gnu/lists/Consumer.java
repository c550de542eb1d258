// Stand-in for Kawa's Consumer, written for this app's compiled screens.
package gnu.lists;

public interface Consumer {
    void writeObject(Object v);
}
