/*
 * Holds sixteen read-only values and gives them value semantics through hand-written equals,
 * hashCode and toString; the three nested types Images2, DaiProperty2 and Property are built the
 * same way. DaiPropertiesAdapter produces DaiProperty2 objects from JSON, and their properties
 * lists hold Property entries. Equality is structural all the way down, because list fields
 * compare element by element through the nested equals methods.
 */
package app.schedule

class Network2(
    val id: Int,
    val name: String,
    val weight: Int,
    val abbr: String?,
    val trackId: String?,
    val embedCode: String?,
    val url: String?,
    val channelResourceId: String?,
    val type: String,
    val locked: Boolean,
    val isPac12: Boolean,
    val manifestUrl: String?,
    val csaUrl: String?,
    val daiParams: Boolean,
    val daiProperties: List<DaiProperty2>?,
    val images: Images2?,
) {
    /**
     * Compares every constructor field in declaration order and stops at the first difference. Any
     * field added to the constructor must be added here and in hashCode, or equal objects could
     * hash differently.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Network2) return false
        if (id != other.id) return false
        if (name != other.name) return false
        if (weight != other.weight) return false
        if (abbr != other.abbr) return false
        if (trackId != other.trackId) return false
        if (embedCode != other.embedCode) return false
        if (url != other.url) return false
        if (channelResourceId != other.channelResourceId) return false
        if (type != other.type) return false
        if (locked != other.locked) return false
        if (isPac12 != other.isPac12) return false
        if (manifestUrl != other.manifestUrl) return false
        if (csaUrl != other.csaUrl) return false
        if (daiParams != other.daiParams) return false
        if (daiProperties != other.daiProperties) return false
        if (images != other.images) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds the fields in the same order as equals, using multiplier 31 and 0 for a null
        // nullable field. Int overflow during the folding wraps without error.
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + weight.hashCode()
        result = 31 * result + (abbr?.hashCode() ?: 0)
        result = 31 * result + (trackId?.hashCode() ?: 0)
        result = 31 * result + (embedCode?.hashCode() ?: 0)
        result = 31 * result + (url?.hashCode() ?: 0)
        result = 31 * result + (channelResourceId?.hashCode() ?: 0)
        result = 31 * result + type.hashCode()
        result = 31 * result + locked.hashCode()
        result = 31 * result + isPac12.hashCode()
        result = 31 * result + (manifestUrl?.hashCode() ?: 0)
        result = 31 * result + (csaUrl?.hashCode() ?: 0)
        result = 31 * result + daiParams.hashCode()
        result = 31 * result + (daiProperties?.hashCode() ?: 0)
        result = 31 * result + (images?.hashCode() ?: 0)
        return result
    }

    /**
     * The printed prefix is Network rather than the class name, so log lines for this type read
     * Network(id=..., ...).
     */
    override fun toString(): String {
        return "Network(id=$id, name=$name, weight=$weight, abbr=$abbr, trackId=$trackId, embedCode=$embedCode, url=$url, channelResourceId=$channelResourceId, type=$type, locked=$locked, isPac12=$isPac12, manifestUrl=$manifestUrl, csaUrl=$csaUrl, daiParams=$daiParams, daiProperties=$daiProperties, images=$images)"
    }

    /**
     * Both fields are required, and both equality and hash depend on typename as well as
     * videoImage. Two images that differ only in typename are therefore unequal.
     */
    class Images2(
        val typename: String,
        val videoImage: VideoImage,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Images2) return false
            if (typename != other.typename) return false
            if (videoImage != other.videoImage) return false

            return true
        }

        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + videoImage.hashCode()
            return result
        }

        /**
         * The typename field is printed under the label __typename.
         */
        override fun toString(): String {
            return "Images(__typename=$typename, videoImage=$videoImage)"
        }
    }

    /**
     * Matches the app/properties object read by DaiPropertiesAdapter. A null properties list
     * counts as different from an empty one in equals.
     */
    class DaiProperty2(
        val app: String,
        val properties: List<Property>?,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DaiProperty2) return false
            if (app != other.app) return false
            if (properties != other.properties) return false

            return true
        }

        override fun hashCode(): Int {
            var result = app.hashCode()
            result = 31 * result + (properties?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "DaiProperty(app=$app, properties=$properties)"
        }
    }

    /**
     * A key with a null value hashes as key.hashCode() * 31 + 0 and prints as Property(key=...,
     * value=null).
     */
    class Property(
        val key: String,
        val value: String?,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Property) return false
            if (key != other.key) return false
            if (value != other.value) return false

            return true
        }

        override fun hashCode(): Int {
            var result = key.hashCode()
            result = 31 * result + (value?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Property(key=$key, value=$value)"
        }
    }
}
