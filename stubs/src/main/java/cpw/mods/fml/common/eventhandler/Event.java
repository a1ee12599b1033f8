/** Stand-in for FML's Event: only the members this mod calls. */
package cpw.mods.fml.common.eventhandler;

public class Event
{
	private boolean canceled;
	private Result result = Result.DEFAULT;

	public enum Result { DENY, DEFAULT, ALLOW }

	public boolean isCancelable()
	{
		return getClass().isAnnotationPresent(Cancelable.class);
	}

	public boolean isCanceled()
	{
		return canceled;
	}

	public void setCanceled(boolean cancel)
	{
		if (!isCancelable())
		{
			throw new IllegalArgumentException("Attempted to cancel a non-cancelable event");
		}
		canceled = cancel;
	}

	public Result getResult()
	{
		return result;
	}

	public void setResult(Result value)
	{
		result = value;
	}
}
