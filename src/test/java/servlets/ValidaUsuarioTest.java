/*
 * Tests the ValidaUsuario login servlet against TB_LOGIN with a real user row and a mocked session
 * backed by the atributos map. Each test first recreates the user with password segredo and
 * removes it afterwards. The tests cover a right password, an unknown login, a database failure
 * and the lockout on the fifth wrong password, checking redirects, session attributes, session id
 * change, the blocked column and that opened connections and statements are closed.
 */
package servlets;

import static org.junit.jupiter.api.Assertions.*;
import static org.mockito.Mockito.*;

import classes.DbClass;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.mockito.MockedStatic;

class ValidaUsuarioTest {

    private static final String USUARIO = "teste.junit";
    /**
     * Holds the session attributes so setAttribute, removeAttribute and getAttribute agree across
     * the requests that share sessao.
     */
    private final Map<String, Object> atributos = new HashMap<>();
    private final HttpSession sessao = mock(HttpSession.class);
    private HttpServletRequest request;

    @BeforeEach
    void criarUsuario() throws Exception {
        removerUsuario();
        PreparedStatement stm = DbClass.getConnection()
                .prepareStatement("INSERT INTO TB_LOGIN (ID, password) VALUES (?, ?)");
        stm.setString(1, USUARIO);
        stm.setString(2, "segredo");
        stm.executeUpdate();
        // These answers make sessao act as an attribute store instead of returning null for every
        // getAttribute.
        doAnswer(i -> atributos.put(i.getArgument(0), i.getArgument(1))).when(sessao).setAttribute(anyString(), any());
        doAnswer(i -> atributos.remove(i.getArgument(0))).when(sessao).removeAttribute(anyString());
        when(sessao.getAttribute(anyString())).thenAnswer(i -> atributos.get(i.getArgument(0)));
    }

    @AfterEach
    void removerUsuario() throws Exception {
        PreparedStatement stm = DbClass.getConnection().prepareStatement("DELETE FROM TB_LOGIN WHERE ID = ?");
        stm.setString(1, USUARIO);
        stm.executeUpdate();
    }

    /**
     * Each call posts one login with a fresh request mock, kept in the field for later verify
     * calls, but reuses sessao and its map.
     */
    private HttpServletResponse entrar(String login, String senha) throws Exception {
        request = mock(HttpServletRequest.class);
        HttpServletResponse response = mock(HttpServletResponse.class);
        when(request.getParameter("txtLogin")).thenReturn(login);
        when(request.getParameter("txtSenha")).thenReturn(senha);
        when(request.getSession(true)).thenReturn(sessao);
        new ValidaUsuario().doPost(request, response);
        return response;
    }

    private int bloqueado() throws Exception {
        PreparedStatement stm = DbClass.getConnection().prepareStatement("SELECT blocked FROM TB_LOGIN WHERE ID = ?");
        stm.setString(1, USUARIO);
        ResultSet rs = stm.executeQuery();
        rs.next();
        return rs.getInt(1);
    }

    @Test
    void senhaCertaLevaAoIndex() throws Exception {
        // One wrong password first, so that an error count exists that the right password must
        // clear.
        entrar(USUARIO, "errada");
        // The connections that startDb opens are closed again.
        List<Connection> abertas = new ArrayList<>();
        try (MockedStatic<DbClass> db = mockStatic(DbClass.class, CALLS_REAL_METHODS)) {
            // startDb still runs its real method, but each connection it returns is recorded.
            db.when(DbClass::startDb).thenAnswer(i -> {
                abertas.add((Connection) i.callRealMethod());
                return abertas.get(abertas.size() - 1);
            });
            verify(entrar(USUARIO, "segredo")).sendRedirect("index.jsp");
        }
        assertEquals(USUARIO, atributos.get("ID"));
        assertNull(atributos.get("qtdErrors"));
        verify(request).changeSessionId();
        // Only one startDb connection opens during the successful login.
        assertEquals(1, abertas.size());
        assertTrue(abertas.get(0).isClosed());

        // The right password starts the count of wrong ones again.
        entrar(USUARIO, "errada");
        // qtdErrors is kept as text; after the reset the next wrong password makes it "1", not
        // "2".
        assertEquals("1", atributos.get("qtdErrors"));
    }

    @Test
    void usuarioDesconhecidoVoltaAoLogin() throws Exception {
        verify(entrar("ninguem.junit", "segredo")).sendRedirect("login.jsp");
        assertEquals("1", atributos.get("usrInvalid"));
        assertNull(atributos.get("ID"));
    }

    @Test
    void falhaDoBancoMostraOErro() throws Exception {
        try (MockedStatic<DbClass> db = mockStatic(DbClass.class)) {
            db.when(DbClass::getConnection).thenThrow(new SQLException("sem banco"));
            // getConnection throws SQLException, and the servlet must report it as
            // ServletException.
            assertThrows(ServletException.class, () -> entrar(USUARIO, "segredo"));
        }
    }

    @Test
    void quintaSenhaErradaBloqueiaAConta() throws Exception {
        // Each wrong password comes with a new session, as from a client that drops the cookie.
        for (int tentativa = 1; tentativa <= 4; tentativa++) {
            atributos.clear();
            verify(entrar(USUARIO, "errada")).sendRedirect("login.jsp");
            assertEquals(Integer.toString(tentativa), atributos.get("qtdErrors"));
        }
        assertEquals(0, bloqueado());
        assertNull(atributos.get("blocked"));

        atributos.clear();
        // Every statement that the lockout opens on the shared connection is closed again.
        Connection real = DbClass.getConnection();
        List<Statement> abertos = new ArrayList<>();
        try (MockedStatic<DbClass> db = mockStatic(DbClass.class, CALLS_REAL_METHODS)) {
            // The mock forwards each call by reflection to the real connection and records every
            // Statement result.
            db.when(DbClass::getConnection).thenReturn(mock(Connection.class, i -> {
                Object resultado = i.getMethod().invoke(real, i.getArguments());
                if (resultado instanceof Statement) {
                    abertos.add((Statement) resultado);
                }
                return resultado;
            }));
            verify(entrar(USUARIO, "errada")).sendRedirect("login.jsp");
        }
        // The fifth wrong password opens exactly three statements.
        assertEquals(3, abertos.size());
        for (Statement statement : abertos) {
            assertTrue(statement.isClosed());
        }
        assertEquals(1, bloqueado());
        assertEquals("1", atributos.get("blocked"));

        // A blocked account is refused even with the right password.
        atributos.clear();
        // With blocked at 1, the right password still leads to login.jsp and no ID is stored.
        verify(entrar(USUARIO, "segredo")).sendRedirect("login.jsp");
        assertEquals("1", atributos.get("blocked"));
        assertNull(atributos.get("ID"));
    }
}
