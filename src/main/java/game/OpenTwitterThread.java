/*
 * Background thread that asks the MIDlet platform to open a fixed Twitter page, printing any
 * failure.
 */
package game;

class OpenTwitterThread extends Thread
{
	private final CGame owner;

	OpenTwitterThread(CGame owner)
	{
		this.owner = owner;
	}

	public void run()
	{
		try
		{
			CMIDlet.midlet.platformRequest("http://www.twitter.com/examplestudio");
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}
}
