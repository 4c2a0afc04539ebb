package triniti.xml;

import java.beans.ExceptionListener;
import java.beans.XMLDecoder;
import java.io.ByteArrayInputStream;

/**
 * Turns the XML text that java.beans.XMLEncoder writes back into the object it stands for.
 */
public class ConvertXmlToJava
{
  private boolean dtdValidation;
  private Object javaObject;

  /* Only recorded: XMLDecoder validates against no DTD */
  public void enableDTDValidation(boolean dtdValidation)
  {
    this.dtdValidation = dtdValidation;
  }

  /* Decodes the first object of the XML; throws if the decoder reports a problem */
  public void processXml(String xml) throws Exception
  {
    final Exception[] decodeException = new Exception[1];
    XMLDecoder decoder = new XMLDecoder(new ByteArrayInputStream(xml.getBytes("UTF-8")), null,
      new ExceptionListener()
      {
        public void exceptionThrown(Exception exception)
        {
          if(decodeException[0] == null)
          {
            decodeException[0] = exception;
          }
        }
      });
    try
    {
      javaObject = decoder.readObject();
    }
    finally
    {
      decoder.close();
    }
    if(decodeException[0] != null)
    {
      throw decodeException[0];
    }
  }

  public Object getJavaObject()
  {
    return javaObject;
  }
}
