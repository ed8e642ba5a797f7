/*
 * Tests MiscUtils and collectionToArray against fixed expectations. collectionToArray is fed
 * collections whose reported size disagrees with what they iterate, to show that its result
 * follows the iterator.
 */
package app.animation

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import support.collections.arrays.EMPTY
import support.collections.arrays.collectionToArray

class UtilsTest {
    // A collection whose size says one count and whose iterator yields another.
    private fun yielding(size: Int, count: Int) = object : AbstractCollection<Int>() {
        override val size = size
        // A count of 0 gives the empty range 1..0, so the collection yields nothing whatever size
        // it reports.
        override fun iterator() = (1..count).iterator()
    }

    @Test
    fun getJavaObjectTypeBoxesPrimitivesOnly() {
        val primitives = listOf(Integer.TYPE, java.lang.Double.TYPE, java.lang.Byte.TYPE, Character.TYPE,
            java.lang.Long.TYPE, Void.TYPE, java.lang.Boolean.TYPE, java.lang.Float.TYPE, java.lang.Short.TYPE)
        // Primitive classes must come back as their boxes, such as int as java.lang.Integer and
        // void as java.lang.Void, while String stays itself.
        for (type in primitives + String::class.java) {
            assertEquals(type.kotlin.javaObjectType, MiscUtils.getJavaObjectType(type.kotlin))
        }
    }

    @Test
    fun newCapacity() {
        // Small inputs grow, 1 shl 30 gives Int.MAX_VALUE, and a negative input comes back
        // unchanged.
        assertEquals(listOf(1, 3, 5, 17, Int.MAX_VALUE, -1), listOf(0, 2, 3, 12, 1 shl 30, -1).map { MiscUtils.newCapacity(it) })
    }

    @Test
    fun collectionToArrayFollowsWhatTheIteratorYields() {
        assertSame(EMPTY, collectionToArray(emptyList<Int>()))
        // An empty result is the shared EMPTY array, even when size claims 3.
        assertSame(EMPTY, collectionToArray(yielding(3, 0)))
        assertArrayEquals(arrayOf(1, 2, 3), collectionToArray(listOf(1, 2, 3)))
        assertArrayEquals(arrayOf(1, 2, 3, 4, 5), collectionToArray(yielding(2, 5)))
        assertArrayEquals(arrayOf(1, 2), collectionToArray(yielding(4, 2)))
    }

    @Test
    fun collectionToArrayReusesALargeEnoughArray() {
        val given = arrayOf<Int?>(9, 9, 9, 9)
        // As with Collection.toArray(T[]), a large enough array is reused. The slot after the last
        // element is set to null and later slots keep their values.
        assertSame(given, collectionToArray(yielding(0, 0), given))
        assertArrayEquals(arrayOf(null, 9, 9, 9), given)
        assertSame(given, collectionToArray(listOf(1, 2), given))
        assertArrayEquals(arrayOf(1, 2, null, 9), given)
        val small = arrayOfNulls<Int>(1)
        val grown = collectionToArray(yielding(2, 5), small)
        // A replacement array keeps the given array's component type, Integer, rather than Object.
        assertEquals(Integer::class.java, grown.javaClass.componentType)
        assertArrayEquals(arrayOf(1, 2, 3, 4, 5), grown)
        assertArrayEquals(arrayOf(1, 2), collectionToArray(yielding(3, 2), arrayOfNulls<Int>(0)))
    }
}
