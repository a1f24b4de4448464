package app.brackets

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType

/** The root field every query here hands Apollo: the operation's data on the Query type. */
internal fun queryRootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()
