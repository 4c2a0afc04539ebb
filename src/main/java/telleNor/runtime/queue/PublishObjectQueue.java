package telleNor.runtime.queue;

import java.util.LinkedList;

/**
 * FIFO hand-over between the R2O node (putObject) and the O2R thread (getObject). getObject waits
 * while the queue is empty and publishing is not complete, and returns null once publishing is
 * complete and the queue is empty.
 */
public class PublishObjectQueue {

  private LinkedList queue = new LinkedList();
  private boolean publishComplete = false;

  public synchronized void putObject(Object obj)
  {
    queue.addLast(obj);
    notifyAll();
  }

  public synchronized Object getObject() throws InterruptedException
  {
    while (queue.isEmpty() && !publishComplete)
    {
      wait();
    }
    if (queue.isEmpty())
    {
      return null;
    }
    return queue.removeFirst();
  }

  public synchronized void setPublishCompleteFlag(boolean flag)
  {
    publishComplete = flag;
    notifyAll();
  }

  /* Empties the queue and reopens it (flag false), so a new cycle's O2R thread waits for objects. */
  public synchronized void clearPublishObjectQueue()
  {
    queue.clear();
    publishComplete = false;
  }
}
