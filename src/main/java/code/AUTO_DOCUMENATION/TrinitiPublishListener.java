package code.AUTO_DOCUMENATION;

/**
* TrinitiPublishListener is an Interface which used to implement the listener for the R2O Node
*/
public interface TrinitiPublishListener
{
/**
 * Receives each object the R2O node publishes. The instance puts each one on its queue.
 */
public void publishThisObject(Object obj);
}
