/**
 * Stand-in for ExtendedShaders' PostProcessorRegistry: only the members this mod calls. Keeps the
 * passes that are added, ordered by priority; nothing is drawn here.
 */
package extendedshaders.api;

import java.util.ArrayList;
import java.util.List;

public class PostProcessorRegistry
{
	public static final List<PostProcessor> postProcessors = new ArrayList<PostProcessor>();

	public static void addPostProcessor(PostProcessor post)
	{
		if (postProcessors.contains(post)) return;
		int i = 0;
		while (i < postProcessors.size() && postProcessors.get(i).priority <= post.priority) i++;
		postProcessors.add(i, post);
	}

	public static void removePostProcessor(PostProcessor post)
	{
		postProcessors.remove(post);
	}
}
