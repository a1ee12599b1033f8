package cylatec.utils;

/**
 * Constants the mod's class transformers share. The client transformer implements it so that the
 * constants read unqualified; it names none of them now.
 */
public interface Constants
{
}
