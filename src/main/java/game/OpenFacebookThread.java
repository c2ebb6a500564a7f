/*
 * Background thread that asks the MIDlet platform to open a fixed Facebook page, printing any
 * failure.
 */
package game;

class OpenFacebookThread extends Thread
{
	private final CGame owner;

	OpenFacebookThread(CGame owner)
	{
		this.owner = owner;
	}

	public void run()
	{
		try
		{
			CMIDlet.midlet.platformRequest("http://www.facebook.com/examplestudio");
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}
}
