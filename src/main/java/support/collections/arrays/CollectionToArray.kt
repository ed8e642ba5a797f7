package support.collections.arrays

@JvmField
val EMPTY = arrayOfNulls<Any>(0)

/*
 * Returns an Array containing the elements of this collection.
 */
fun collectionToArray(collection: Collection<*>): Array<Any?> {
    val size = collection.size
    // A zero-size collection gets the shared EMPTY array rather than a new allocation.
    if (size == 0) return EMPTY
    val iterator = collection.iterator()
    // The size reported by the collection can disagree with what the iterator yields, so every
    // exit below checks the iterator.
    if (!iterator.hasNext()) return EMPTY
    var result = arrayOfNulls<Any?>(size)
    var i = 0
    while (true) {
        result[i++] = iterator.next()
        if (i >= result.size) {
            if (!iterator.hasNext()) return result
            // grow by about half when the collection yields more elements than its size said
            var newSize = (i * 3 + 1).ushr(1)
            // newSize can only be <= i once i * 3 + 1 overflows. Normally growth is about half,
            // e.g. i = 4 gives 13 ushr 1 = 6.
            if (newSize <= i) {
                if (i >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                newSize = Int.MAX_VALUE - 2
            }
            result = result.copyOf(newSize)
        } else {
            // The iterator yielded fewer elements than size, so trim to the count actually read.
            if (!iterator.hasNext()) return result.copyOf(i)
        }
    }
}

/*
 * Returns an Array<T> containing the elements of this collection,
 * reusing the given array when it is large enough.
 */
@Suppress("UNCHECKED_CAST")
fun <T> collectionToArray(collection: Collection<*>, array: Array<T>): Array<T> {
    val size = collection.size
    if (size == 0) {
        // Writing null into slot 0 marks that the result holds no elements.
        if (array.isNotEmpty()) (array as Array<Any?>)[0] = null
        return array
    }
    val iterator = collection.iterator()
    if (!iterator.hasNext()) {
        if (array.isNotEmpty()) (array as Array<Any?>)[0] = null
        return array
    }
    // The new array keeps the runtime component type of the given one, so callers get the element
    // type they asked for.
    var result: Array<T> = if (size <= array.size) array else java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<T>
    var i = 0
    while (true) {
        result[i++] = iterator.next() as T
        if (i >= result.size) {
            if (!iterator.hasNext()) return result
            // grow by about half when the collection yields more elements than its size said
            var newSize = (i * 3 + 1).ushr(1)
            if (newSize <= i) {
                if (i >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                newSize = Int.MAX_VALUE - 2
            }
            result = result.copyOf(newSize) as Array<T>
        } else {
            if (!iterator.hasNext()) {
                // When the caller's array is reused, null after the last element marks where the
                // copied elements end.
                if (result === array) {
                    (array as Array<Any?>)[i] = null
                    return array
                }
                return result.copyOf(i) as Array<T>
            }
        }
    }
}
