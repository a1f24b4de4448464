package connection

import org.apache.thrift.TEnum

/** True when every bit of the flag is set in the mask. */
fun matches(mask: Int, flag: TEnum): Boolean = mask and flag.value == flag.value

/** True when one of the flags matches the mask. */
fun matchesAny(mask: Int, flags: Array<out TEnum>): Boolean = flags.any { matches(mask, it) }
